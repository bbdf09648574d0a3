// Stand-in for the colour picker (com.flask.colorpicker, not served here): ColorPickerView,
// here a grid of colour swatches (a small fixed palette, plus the initial colour when it is not
// in it) of which the user selects one.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a vertical grid of round swatches, six per row, from a fixed palette, with the initial
 * colour added in front when it is not in the palette; a click on a swatch selects its colour and
 * redraws the rings. This differs from the library's view, which draws a colour wheel.
 */
public class ColorPickerView extends LinearLayout {

    /** The look of a colour wheel; the palette looks the same whatever is asked. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private static final int[] PALETTE = {
            Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, 0xFF795548,
            Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, 0xFF009688, Color.CYAN,
            Color.BLUE, 0xFF3F51B5, 0xFF9C27B0, Color.MAGENTA, 0xFFE91E63, 0xFF8BC34A,
    };
    private static final int COLUMNS = 6;

    private final List<View> swatches = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private int selectedColor = PALETTE[0];

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildPalette();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        buildPalette();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private void buildPalette() {
        removeAllViews();
        swatches.clear();
        colors.clear();
        boolean inPalette = false;
        for (int color : PALETTE) {
            if (color == selectedColor) {
                inPalette = true;
            }
        }
        if (!inPalette) {
            colors.add(selectedColor);
        }
        for (int color : PALETTE) {
            colors.add(color);
        }

        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(36 * density);
        int margin = Math.round(4 * density);
        LinearLayout row = null;
        for (int i = 0; i < colors.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            final int color = colors.get(i);
            View swatch = new View(getContext());
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setOnClickListener(v -> select(color));
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(swatch, lp);
            swatches.add(swatch);
        }
        showSelection();
    }

    private void select(int color) {
        selectedColor = color;
        showSelection();
    }

    /** Each swatch is a disc of its colour; the selected one gets a thick ring. */
    private void showSelection() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < swatches.size(); i++) {
            int color = colors.get(i);
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(color);
            boolean selected = color == selectedColor;
            disc.setStroke(Math.round((selected ? 4 : 1) * density), selected ? Color.parseColor("#FF2196F3") : Color.GRAY);
            swatches.get(i).setBackground(disc);
            swatches.get(i).setSelected(selected);
        }
    }
}
