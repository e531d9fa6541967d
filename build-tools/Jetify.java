// Rewrites an AAR built on the pre-AndroidX support library to AndroidX names with Jetifier's processor, as the
// Android Gradle plugin does for such libraries. Usage (from android-prep.sh): java -cp 'target/jetifier/*'
// Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Jetifier's bundled default config supplies the mapping from support-library names to
        // AndroidX names.
        Processor processor = Processor.Companion.createProcessor3(
            ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        // args[0] is the input AAR and args[1] the output. With fewer than two arguments this
        // throws ArrayIndexOutOfBoundsException.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, true);
    }
}
