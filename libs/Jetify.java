// Rewrites the support-library references of AARs built before AndroidX (as Android's build does
// with "jetifier"), in place: java -cp <jetifier-processor> Jetify.java a.aar ...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        for (String arg : args) {
            File aar = new File(arg), out = new File(arg + ".jetified");
            // Output goes to a sibling file first and then replaces the input by rename. If the
            // rename fails, the run stops and the .jetified file stays beside the input.
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            if (!out.renameTo(aar)) throw new IllegalStateException("cannot replace " + aar);
        }
    }
}
