// Renames the android.support classes named by the pre-AndroidX SmartRefreshLayout AARs to their
// AndroidX classes (what the Gradle plugin's jetifier does). Usage: java Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Rules are tried in order and the first matching prefix wins, so the ViewPager rule must stay
     * above the general v4/view rule. Prefixes without a trailing slash also catch nested classes,
     * e.g. android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener.
     */
    static final String[][] RULES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Names arrive in slash-separated internal form; a name matching no rule is
                // returned unchanged.
                for (String[] r : RULES) if (name.startsWith(r[0])) return r[1] + name.substring(r[0].length());
                return name;
            }
        };
        // args[0] is the input archive and args[1] the output archive.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only the current entry, up to its end.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter w = new ClassWriter(0);
                    // ClassRemapper applies the remapper to every type reference the class names.
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // A fresh entry is used because the rewritten bytes no longer match the old
                // entry's recorded sizes; non-class entries keep their bytes unchanged.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }
}
