// The vendor server's replacement: the conversions behind docconvert/start_task.
// PDF work and images with PDFBox, Word/Excel/PowerPoint/HTML with LibreOffice headless.
package com.valvolio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.fontbox.ttf.CmapLookup;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.util.Matrix;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Computes every ConvertTypeEnum of the app from the uploaded bytes. */
final class Conversions {

    /** A task's failure, reported to the app as the task's failMessage. */
    static final class ConvertException extends Exception {
        ConvertException(String message) { super(message); }
    }

    /** One input file of a task, in the order the app gave. */
    record Input(byte[] data, String password) {}

    /** One output file: its extension (without dot) and its bytes. */
    record Output(String ext, byte[] data) {}

    static final List<String> TYPES = List.of("word2html", "html2word", "word2pdf", "word2image",
            "pdf2word", "pdf2excel", "pdf2ppt", "pdf2image", "pdf2tiff", "pdf2html", "html2pdf",
            "pdfaddwatermark", "pdfsplit", "pdfmerge", "image2pdf", "pdfencrypt", "pdfdecypt",
            "excel2pdf", "ppt2pdf");

    private static final ReentrantLock OFFICE_LOCK = new ReentrantLock();
    private static final long OFFICE_TIMEOUT_SECONDS = 180;

    private final Path workDir;

    Conversions(Path workDir) {
        this.workDir = workDir;
    }

    /**
     * @param objects reads another object of the same bucket (the image watermark)
     */
    List<Output> convert(String type, List<Input> inputs, String convertParam, Integer startPage,
                         Integer endPage, Function<String, byte[]> objects) throws ConvertException {
        if (inputs.isEmpty()) throw new ConvertException("没有要转换的文件");
        JsonObject param = parseParam(convertParam);
        Input in = inputs.get(0);
        try {
            switch (type) {
                case "word2pdf": return one("pdf", office(in, "word", "pdf:writer_pdf_Export", null));
                case "excel2pdf": return one("pdf", office(in, "excel", "pdf:calc_pdf_Export", null));
                case "ppt2pdf": return one("pdf", office(in, "ppt", "pdf:impress_pdf_Export", null));
                case "word2html": return one("html", office(in, "word", "html:HTML (StarWriter)", null));
                case "html2pdf": return one("pdf", office(in, "html", "pdf:writer_pdf_Export", "HTML (StarWriter)"));
                case "html2word": return one("docx", office(in, "html", "docx:MS Word 2007 XML", "HTML (StarWriter)"));
                case "word2image": {
                    byte[] pdf = office(in, "word", "pdf:writer_pdf_Export", null);
                    boolean png = "PNG".equals(str(param, "imageType", "JPG"));
                    return renderPages(loadPdf(new Input(pdf, null)), null, null, png,
                            num(param, "resolution", 200), num(param, "jpgQuality", 80));
                }
                case "pdf2image": {
                    boolean png = "PNG".equals(str(param, "imageType", "JPG"));
                    return renderPages(loadPdf(in), startPage, endPage, png,
                            num(param, "resolution", 200), num(param, "jpegQuality", 80));
                }
                case "pdf2tiff": {
                    boolean single = !param.has("singleFile") || param.get("singleFile").getAsBoolean();
                    return pdf2tiff(loadPdf(in), startPage, endPage, single, num(param, "resolution", 200));
                }
                case "pdf2word": return one("docx", pdf2word(loadPdf(in), startPage, endPage));
                case "pdf2excel": return one("xlsx", pdf2excel(loadPdf(in), startPage, endPage));
                case "pdf2ppt": return one("pptx", pdf2ppt(loadPdf(in), startPage, endPage));
                case "pdf2html": return one("html", pdf2html(loadPdf(in), startPage, endPage)
                        .getBytes(StandardCharsets.UTF_8));
                case "pdfaddwatermark": return one("pdf", watermark(loadPdf(in), param, objects));
                case "pdfsplit": return split(loadPdf(in), param);
                case "pdfmerge": return one("pdf", merge(inputs));
                case "image2pdf": return one("pdf", image2pdf(inputs, param));
                case "pdfencrypt": return one("pdf", encrypt(loadPdf(in), str(param, "password", "")));
                case "pdfdecypt": {
                    try (PDDocument doc = loadPdf(in)) {
                        return one("pdf", save(doc));
                    }
                }
                default: throw new ConvertException("不支持的转换类型: " + type);
            }
        } catch (IOException e) {
            throw new ConvertException("转换失败: " + e.getMessage());
        }
    }

    private static List<Output> one(String ext, byte[] data) {
        return List.of(new Output(ext, data));
    }

    private static JsonObject parseParam(String convertParam) throws ConvertException {
        if (convertParam == null || convertParam.isBlank() || "null".equals(convertParam.trim())) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(convertParam);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new ConvertException("转换参数格式不正确");
        }
    }

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static double dbl(JsonObject o, String key, double def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    // ---------------------------------------------------------------- PDF in and out

    /** Opens a PDF with its password; the result carries no security any more. */
    static PDDocument loadPdf(Input in) throws ConvertException {
        byte[] data = in.data();
        if (!startsWithPdf(data)) throw new ConvertException("文件不是有效的PDF文件");
        String password = in.password() == null ? "" : in.password();
        try {
            PDDocument doc = Loader.loadPDF(data, password);
            doc.setAllSecurityToBeRemoved(true);
            if (doc.getNumberOfPages() == 0) {
                doc.close();
                throw new ConvertException("PDF文件没有页面");
            }
            return doc;
        } catch (InvalidPasswordException e) {
            throw new ConvertException(password.isEmpty() ? "PDF文件已加密，请输入密码" : "PDF密码错误");
        } catch (IOException e) {
            throw new ConvertException("PDF文件已损坏或格式不正确");
        }
    }

    private static boolean startsWithPdf(byte[] data) {
        int limit = Math.min(data.length - 4, 1024);
        for (int i = 0; i < limit; i++) {
            if (data[i] == '%' && data[i + 1] == 'P' && data[i + 2] == 'D' && data[i + 3] == 'F') return true;
        }
        return false;
    }

    private static byte[] save(PDDocument doc) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }

    /** 0-based indexes of the pages startPage..endPage (1-based, inclusive; null = to the end). */
    private static int[] pageRange(PDDocument doc, Integer startPage, Integer endPage) throws ConvertException {
        int n = doc.getNumberOfPages();
        int from = startPage == null || startPage < 1 ? 1 : startPage;
        int to = endPage == null || endPage < 1 || endPage > n ? n : endPage;
        if (from > n) throw new ConvertException("起始页超出文档页数(" + n + "页)");
        if (from > to) throw new ConvertException("起始页不能大于结束页");
        int[] pages = new int[to - from + 1];
        for (int i = 0; i < pages.length; i++) pages[i] = from - 1 + i;
        return pages;
    }

    /** A document holding just the given pages, without security. */
    private static byte[] subset(PDDocument doc, int[] pages) throws IOException {
        if (pages.length == doc.getNumberOfPages()) return save(doc);
        try (PDDocument out = new PDDocument()) {
            for (int p : pages) out.importPage(doc.getPage(p));
            return save(out);
        }
    }

    // ---------------------------------------------------------------- images

    private static int clampDpi(int dpi) {
        return Math.max(36, Math.min(600, dpi <= 0 ? 200 : dpi));
    }

    private static List<Output> renderPages(PDDocument doc, Integer startPage, Integer endPage, boolean png,
                                            int dpi, int jpegQuality) throws IOException, ConvertException {
        try (doc) {
            PDFRenderer renderer = new PDFRenderer(doc);
            List<Output> outputs = new ArrayList<>();
            for (int p : pageRange(doc, startPage, endPage)) {
                BufferedImage image = renderer.renderImageWithDPI(p, clampDpi(dpi), ImageType.RGB);
                outputs.add(png ? new Output("png", writePng(image)) : new Output("jpg", writeJpeg(image, jpegQuality)));
            }
            return outputs;
        }
    }

    private static byte[] writePng(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] writeJpeg(BufferedImage image, int quality) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam p = writer.getDefaultWriteParam();
        p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        p.setCompressionQuality(Math.max(1, Math.min(100, quality <= 0 ? 80 : quality)) / 100f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.write(null, new IIOImage(image, null, null), p);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }

    private static List<Output> pdf2tiff(PDDocument doc, Integer startPage, Integer endPage, boolean single,
                                         int dpi) throws IOException, ConvertException {
        try (doc) {
            PDFRenderer renderer = new PDFRenderer(doc);
            int[] pages = pageRange(doc, startPage, endPage);
            List<Output> outputs = new ArrayList<>();
            if (single) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
                try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                    writer.setOutput(ios);
                    writer.prepareWriteSequence(null);
                    for (int p : pages) {
                        BufferedImage image = renderer.renderImageWithDPI(p, clampDpi(dpi), ImageType.RGB);
                        writer.writeToSequence(new IIOImage(image, null, null), tiffParam(writer));
                    }
                    writer.endWriteSequence();
                } finally {
                    writer.dispose();
                }
                outputs.add(new Output("tiff", out.toByteArray()));
            } else {
                for (int p : pages) {
                    BufferedImage image = renderer.renderImageWithDPI(p, clampDpi(dpi), ImageType.RGB);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
                    try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                        writer.setOutput(ios);
                        writer.write(null, new IIOImage(image, null, null), tiffParam(writer));
                    } finally {
                        writer.dispose();
                    }
                    outputs.add(new Output("tiff", out.toByteArray()));
                }
            }
            return outputs;
        }
    }

    private static ImageWriteParam tiffParam(ImageWriter writer) {
        ImageWriteParam p = writer.getDefaultWriteParam();
        p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        p.setCompressionType("LZW");
        return p;
    }

    private static byte[] image2pdf(List<Input> inputs, JsonObject param) throws IOException, ConvertException {
        float top = num(param, "marginTop", 0), bottom = num(param, "marginBottom", 0);
        float left = num(param, "marginLeft", 0), right = num(param, "marginRight", 0);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < inputs.size(); i++) {
                byte[] data = inputs.get(i).data();
                PDImageXObject image;
                if (data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
                    image = JPEGFactory.createFromByteArray(doc, data);
                } else {
                    BufferedImage bi = ImageIO.read(new ByteArrayInputStream(data));
                    if (bi == null) throw new ConvertException("第" + (i + 1) + "张图片格式不支持或已损坏");
                    image = LosslessFactory.createFromImage(doc, bi);
                }
                boolean landscape = image.getWidth() > image.getHeight();
                PDRectangle box = landscape
                        ? new PDRectangle(PDRectangle.A4.getHeight(), PDRectangle.A4.getWidth()) : PDRectangle.A4;
                PDPage page = new PDPage(box);
                doc.addPage(page);
                float areaW = Math.max(1, box.getWidth() - left - right);
                float areaH = Math.max(1, box.getHeight() - top - bottom);
                float scale = Math.min(areaW / image.getWidth(), areaH / image.getHeight());
                float w = image.getWidth() * scale, h = image.getHeight() * scale;
                float x = left + (areaW - w) / 2, y = bottom + (areaH - h) / 2;
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(image, x, y, w, h);
                }
            }
            return save(doc);
        }
    }

    // ---------------------------------------------------------------- PDF operations

    private static List<Output> split(PDDocument doc, JsonObject param) throws IOException {
        try (doc) {
            int n = doc.getNumberOfPages();
            // pages are split points: each one ends a part ("3,5" of 10 pages: 1-3, 4-5, 6-10)
            TreeSet<Integer> cuts = new TreeSet<>();
            if (param.has("pages") && param.get("pages").isJsonArray()) {
                for (JsonElement e : param.getAsJsonArray("pages")) {
                    int p = e.getAsInt();
                    if (p >= 1 && p < n) cuts.add(p);
                }
            } else {
                for (int p = 1; p < n; p++) cuts.add(p);
            }
            cuts.add(n);
            List<Output> outputs = new ArrayList<>();
            int from = 0;
            for (int cut : cuts) {
                int[] pages = new int[cut - from];
                for (int i = 0; i < pages.length; i++) pages[i] = from + i;
                try (PDDocument part = new PDDocument()) {
                    for (int p : pages) part.importPage(doc.getPage(p));
                    outputs.add(new Output("pdf", save(part)));
                }
                from = cut;
            }
            return outputs;
        }
    }

    private static byte[] merge(List<Input> inputs) throws IOException, ConvertException {
        List<PDDocument> sources = new ArrayList<>();
        try (PDDocument dest = new PDDocument()) {
            PDFMergerUtility merger = new PDFMergerUtility();
            for (int i = 0; i < inputs.size(); i++) {
                PDDocument src;
                try {
                    src = loadPdf(inputs.get(i));
                } catch (ConvertException e) {
                    throw new ConvertException("第" + (i + 1) + "个文件: " + e.getMessage());
                }
                sources.add(src);
                merger.appendDocument(dest, src);
            }
            return save(dest);
        } finally {
            for (PDDocument d : sources) d.close();
        }
    }

    private static byte[] encrypt(PDDocument doc, String password) throws IOException, ConvertException {
        try (doc) {
            if (password.isEmpty()) throw new ConvertException("加密密码不能为空");
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            policy.setEncryptionKeyLength(256);
            doc.protect(policy);
            return save(doc);
        }
    }

    private static byte[] watermark(PDDocument doc, JsonObject param, Function<String, byte[]> objects)
            throws IOException, ConvertException {
        List<Closeable> open = new ArrayList<>();
        try (doc) {
            boolean isImage = "Image".equals(str(param, "type", "Text"));
            double zoom = dbl(param, "zoom", 0.2);
            if (zoom <= 0) zoom = 0.2;
            double opacity = Math.max(0, Math.min(1, dbl(param, "opacity", 0.5)));
            double rotate = Math.toRadians(dbl(param, "rotate", 0));
            double hSpace = Math.max(0, dbl(param, "horizontalSpace", 50));
            double vSpace = Math.max(0, dbl(param, "verticalSpace", 100));
            double margin = Math.max(0, dbl(param, "margin", 0));
            String alignment = str(param, "alignment", "CENTER_CENTER");
            boolean background = param.has("background") && param.get("background").getAsBoolean();

            PDImageXObject image = null;
            PDFont font = null;
            String text = null;
            float fontSize = 0;
            double w, h;
            if (isImage) {
                String name = str(param, "imageObjectName", "");
                byte[] data = name.isEmpty() ? null : objects.apply(name);
                if (data == null) throw new ConvertException("水印图片不存在");
                try {
                    image = PDImageXObject.createFromByteArray(doc, data, "watermark");
                } catch (IOException | IllegalArgumentException e) {
                    throw new ConvertException("水印图片格式不支持或已损坏");
                }
                w = image.getWidth() * zoom;
                h = image.getHeight() * zoom;
            } else {
                text = str(param, "content", "");
                if (text.isBlank()) throw new ConvertException("水印文字不能为空");
                text = text.replaceAll("[\\r\\n\\t]+", " ");
                Object[] chosen = chooseFont(doc, text, open);
                font = (PDFont) chosen[0];
                text = (String) chosen[1];
                fontSize = (float) Math.max(6, 300 * zoom);
                w = font.getStringWidth(text) / 1000 * fontSize;
                h = fontSize;
            }
            Color color = new Color(clamp255(num(param, "fontColorR", 0)), clamp255(num(param, "fontColorG", 0)),
                    clamp255(num(param, "fontColorB", 0)));

            for (PDPage page : doc.getPages()) {
                PDRectangle box = page.getCropBox();
                double pw = box.getWidth(), ph = box.getHeight();
                double iw = w, ih = h;
                float size = fontSize;
                double fit = Math.min(1, Math.min((pw - 2 * margin) / iw, (ph - 2 * margin) / ih));
                if (fit > 0 && fit < 1) { iw *= fit; ih *= fit; size *= fit; }
                List<double[]> spots = new ArrayList<>();
                if ("FULL_PAGE".equals(alignment)) {
                    for (double y = margin; y < ph - margin; y += Math.max(10, ih + vSpace)) {
                        for (double x = margin; x < pw - margin; x += Math.max(10, iw + hSpace)) spots.add(new double[]{x, y});
                    }
                } else {
                    String[] parts = alignment.split("_");
                    double x = switch (parts[0]) {
                        case "LEFT" -> margin;
                        case "RIGHT" -> pw - iw - margin;
                        default -> (pw - iw) / 2;
                    };
                    double y = switch (parts.length > 1 ? parts[1] : "CENTER") {
                        case "TOP" -> ph - ih - margin;
                        case "BOTTOM" -> margin;
                        default -> (ph - ih) / 2;
                    };
                    spots.add(new double[]{x, y});
                }
                PDPageContentStream.AppendMode mode = background
                        ? PDPageContentStream.AppendMode.PREPEND : PDPageContentStream.AppendMode.APPEND;
                try (PDPageContentStream cs = new PDPageContentStream(doc, page, mode, true, !background)) {
                    PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
                    gs.setNonStrokingAlphaConstant((float) opacity);
                    gs.setStrokingAlphaConstant((float) opacity);
                    cs.setGraphicsStateParameters(gs);
                    for (double[] s : spots) {
                        cs.saveGraphicsState();
                        Matrix m = Matrix.getTranslateInstance((float) (box.getLowerLeftX() + s[0] + iw / 2),
                                (float) (box.getLowerLeftY() + s[1] + ih / 2));
                        m.rotate(rotate);
                        m.translate((float) (-iw / 2), (float) (-ih / 2));
                        cs.transform(m);
                        if (image != null) {
                            cs.drawImage(image, 0, 0, (float) iw, (float) ih);
                        } else {
                            cs.beginText();
                            cs.setNonStrokingColor(color);
                            cs.setFont(font, size);
                            cs.newLineAtOffset(0, size * 0.2f);
                            cs.showText(text);
                            cs.endText();
                        }
                        cs.restoreGraphicsState();
                    }
                }
            }
            return save(doc);
        } finally {
            for (Closeable c : open) c.close();
        }
    }

    private static int clamp255(int v) {
        return Math.max(0, Math.min(255, v));
    }

    /**
     * The installed TrueType font (.ttf, .ttc) covering most of the text, embedded as a subset;
     * characters it lacks become '?'. Returns {PDFont, text to show}; the font's file stays open
     * until {@code open} is closed after saving.
     */
    private static Object[] chooseFont(PDDocument doc, String text, List<Closeable> open) throws IOException {
        int[] cps = text.codePoints().toArray();
        List<Path> files = new ArrayList<>();
        for (String dir : List.of("/usr/share/fonts", "/usr/local/share/fonts")) {
            if (!Files.isDirectory(Path.of(dir))) continue;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                s.filter(p -> p.toString().toLowerCase().matches(".*\\.tt[fc]")).sorted().forEach(files::add);
            }
        }
        files.sort(Comparator.comparing((Path p) -> !p.getFileName().toString().equals("DejaVuSans.ttf")));
        Path bestFile = null;
        String bestName = null;
        int bestCount = 0;
        for (Path p : files) {
            if (bestCount == cps.length) break;
            List<TrueTypeFont> fonts = new ArrayList<>();
            Closeable source = null;
            try {
                if (p.toString().toLowerCase().endsWith(".ttc")) {
                    TrueTypeCollection c = new TrueTypeCollection(p.toFile());
                    source = c;
                    c.processAllFonts(fonts::add);
                } else {
                    TrueTypeFont f = new TTFParser().parse(new RandomAccessReadBufferedFile(p.toFile()));
                    source = f;
                    fonts.add(f);
                }
                for (TrueTypeFont f : fonts) {
                    if (f.getGlyph() == null) continue; // CFF outlines
                    CmapLookup cmap = f.getUnicodeCmapLookup(false);
                    int count = 0;
                    for (int cp : cps) if (cmap.getGlyphId(cp) > 0) count++;
                    if (count > bestCount) {
                        bestFile = p;
                        bestName = f.getName();
                        bestCount = count;
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // not a usable font
            } finally {
                if (source != null) source.close();
            }
        }
        if (bestFile != null) {
            TrueTypeFont font;
            if (bestFile.toString().toLowerCase().endsWith(".ttc")) {
                TrueTypeCollection c = new TrueTypeCollection(bestFile.toFile());
                open.add(c);
                font = c.getFontByName(bestName);
            } else {
                font = new TTFParser().parse(new RandomAccessReadBufferedFile(bestFile.toFile()));
                open.add(font);
            }
            CmapLookup cmap = font.getUnicodeCmapLookup(false);
            StringBuilder shown = new StringBuilder();
            for (int cp : cps) shown.appendCodePoint(cmap.getGlyphId(cp) > 0 ? cp : '?');
            return new Object[]{PDType0Font.load(doc, font, true), shown.toString()};
        }
        StringBuilder ascii = new StringBuilder();
        for (char c : text.toCharArray()) ascii.append(c >= 32 && c < 127 ? c : '?');
        return new Object[]{new PDType1Font(Standard14Fonts.FontName.HELVETICA), ascii.toString()};
    }

    // ---------------------------------------------------------------- PDF to office documents

    /** The text of each page, lines kept; the word separator marks positioned gaps. */
    private static List<String> pageTexts(PDDocument doc, int[] pages, String wordSeparator) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setSortByPosition(true);
        stripper.setWordSeparator(wordSeparator);
        stripper.setLineSeparator("\n");
        List<String> texts = new ArrayList<>();
        for (int p : pages) {
            stripper.setStartPage(p + 1);
            stripper.setEndPage(p + 1);
            texts.add(stripper.getText(doc));
        }
        return texts;
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** HTML of the pages' text, one paragraph a line; breakPages starts each page on a new page. */
    private static String textHtml(List<String> pages, String title, boolean breakPages) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n<title>")
                .append(escapeHtml(title)).append("</title>\n<style>\n")
                .append(".page{margin:0 auto 24px;padding:24px;max-width:800px;border:1px solid #ddd;}\n")
                .append("p{margin:0 0 6px;}\n</style>\n</head>\n<body>\n");
        for (int i = 0; i < pages.size(); i++) {
            sb.append("<div class=\"page\" id=\"page-").append(i + 1).append("\">\n");
            boolean first = true;
            for (String line : pages.get(i).split("\n")) {
                if (line.isBlank()) continue;
                sb.append(first && breakPages && i > 0 ? "<p style=\"page-break-before: always\">" : "<p>")
                        .append(escapeHtml(line.strip())).append("</p>\n");
                first = false;
            }
            if (first && breakPages && i > 0) sb.append("<p style=\"page-break-before: always\"></p>\n");
            sb.append("</div>\n");
        }
        return sb.append("</body>\n</html>\n").toString();
    }

    private static String pdf2html(PDDocument doc, Integer startPage, Integer endPage)
            throws IOException, ConvertException {
        try (doc) {
            String title = doc.getDocumentInformation().getTitle();
            return textHtml(pageTexts(doc, pageRange(doc, startPage, endPage), " "),
                    title == null || title.isBlank() ? "PDF" : title, false);
        }
    }

    private byte[] pdf2word(PDDocument doc, Integer startPage, Integer endPage) throws IOException, ConvertException {
        String html;
        try (doc) {
            String title = doc.getDocumentInformation().getTitle();
            html = textHtml(pageTexts(doc, pageRange(doc, startPage, endPage), " "),
                    title == null || title.isBlank() ? "PDF" : title, true);
        }
        return office(new Input(html.getBytes(StandardCharsets.UTF_8), null), "html",
                "docx:MS Word 2007 XML", "HTML (StarWriter)");
    }

    private byte[] pdf2excel(PDDocument doc, Integer startPage, Integer endPage) throws IOException, ConvertException {
        StringBuilder csv = new StringBuilder();
        try (doc) {
            List<String> pages = pageTexts(doc, pageRange(doc, startPage, endPage), "\t");
            for (int i = 0; i < pages.size(); i++) {
                if (i > 0) csv.append('\n');
                for (String line : pages.get(i).split("\n")) {
                    if (line.isBlank()) continue;
                    String[] cells = line.strip().split("\t| {2,}");
                    for (int c = 0; c < cells.length; c++) {
                        if (c > 0) csv.append(',');
                        csv.append('"').append(cells[c].strip().replace("\"", "\"\"")).append('"');
                    }
                    csv.append('\n');
                }
            }
        }
        // CSV filter options: comma, double quote, UTF-8, from line 1
        return office(new Input(csv.toString().getBytes(StandardCharsets.UTF_8), null), "csv",
                "xlsx:Calc MS Excel 2007 XML", "CSV:44,34,76,1");
    }

    private byte[] pdf2ppt(PDDocument doc, Integer startPage, Integer endPage) throws IOException, ConvertException {
        byte[] clean;
        try (doc) {
            clean = subset(doc, pageRange(doc, startPage, endPage));
        }
        return office(new Input(clean, null), "pdf", "pptx:Impress MS PowerPoint 2007 XML", "impress_pdf_import");
    }

    // ---------------------------------------------------------------- LibreOffice

    /** The file extension LibreOffice should see for an office input, from its first bytes. */
    private static String officeExtension(byte[] d, String family) throws ConvertException {
        boolean zip = d.length > 4 && d[0] == 'P' && d[1] == 'K' && d[2] == 3 && d[3] == 4;
        if (zip && !"html".equals(family)) {
            String kind = zipKind(d);
            if (kind == null || !kind.equals(family)) {
                throw new ConvertException("文件不是有效的" + Map.of("word", "Word", "excel", "Excel", "ppt", "PPT")
                        .getOrDefault(family, family) + "文档");
            }
        }
        boolean ole = d.length > 8 && (d[0] & 0xFF) == 0xD0 && (d[1] & 0xFF) == 0xCF
                && (d[2] & 0xFF) == 0x11 && (d[3] & 0xFF) == 0xE0;
        switch (family) {
            case "word":
                if (zip) return "docx";
                if (ole) return "doc";
                if (new String(d, 0, Math.min(d.length, 5), StandardCharsets.ISO_8859_1).equals("{\\rtf")) return "rtf";
                throw new ConvertException("文件不是有效的Word文档");
            case "excel":
                if (zip) return "xlsx";
                if (ole) return "xls";
                throw new ConvertException("文件不是有效的Excel文档");
            case "ppt":
                if (zip) return "pptx";
                if (ole) return "ppt";
                throw new ConvertException("文件不是有效的PPT文档");
            case "html":
                return "html";
            default:
                return family;
        }
    }

    /** word, excel or ppt for an OOXML package (by its parts), else null. */
    private static String zipKind(byte[] d) {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(d))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().startsWith("word/")) return "word";
                if (e.getName().startsWith("xl/")) return "excel";
                if (e.getName().startsWith("ppt/")) return "ppt";
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    private static String sofficeBinary() {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            Path p = Path.of(dir, "soffice");
            if (Files.isExecutable(p)) return p.toString();
        }
        for (String p : List.of("/usr/bin/soffice", "/usr/lib/libreoffice/program/soffice",
                "/opt/libreoffice/program/soffice")) {
            if (Files.isExecutable(Path.of(p))) return p;
        }
        return null;
    }

    /**
     * Converts with soffice --headless --convert-to.
     * @param convertTo "ext:filter" as --convert-to takes it
     * @param inFilter the import filter, or null to let LibreOffice detect it
     */
    byte[] office(Input in, String family, String convertTo, String inFilter) throws ConvertException {
        String inExt = officeExtension(in.data(), family);
        String soffice = sofficeBinary();
        if (soffice == null) throw new ConvertException("服务器未安装LibreOffice，无法转换");
        String outExt = convertTo.substring(0, convertTo.indexOf(':'));
        Path dir = null;
        OFFICE_LOCK.lock();
        try {
            Files.createDirectories(workDir);
            dir = Files.createTempDirectory(workDir, "job");
            Path input = dir.resolve("input." + inExt);
            Files.write(input, in.data());
            Path outDir = dir.resolve("out");
            Path profile = workDir.resolve("lo-profile");
            List<String> cmd = new ArrayList<>(List.of(soffice, "-env:UserInstallation=" + profile.toUri(),
                    "--headless", "--norestore", "--nolockcheck", "--nodefault"));
            if (inFilter != null) cmd.add("--infilter=" + inFilter);
            cmd.addAll(List.of("--convert-to", convertTo, "--outdir", outDir.toString(), input.toString()));
            Path log = dir.resolve("soffice.log");
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(log.toFile()).start();
            boolean done = false;
            try {
                done = process.waitFor(OFFICE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } finally {
                if (!done) {
                    process.descendants().forEach(ProcessHandle::destroyForcibly);
                    process.destroyForcibly();
                }
            }
            if (!done) throw new ConvertException("转换超时");
            Path output = outDir.resolve("input." + outExt);
            if (!Files.isRegularFile(output) || Files.size(output) == 0) {
                throw new ConvertException("文档已损坏、已加密或格式不支持，转换失败");
            }
            return Files.readAllBytes(output);
        } catch (IOException e) {
            throw new ConvertException("转换失败: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ConvertException("转换被中断");
        } finally {
            OFFICE_LOCK.unlock();
            if (dir != null) deleteTree(dir);
        }
    }

    static void deleteTree(Path dir) {
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort
        }
    }
}
