// Copies the files of src/main/java that build/sources.txt lists into target/staged-src, the build's only main source root.
// sources.txt: one glob per line, relative to src/main/java; "dir/**" = all below, "!glob" excludes, later lines win, '#' comments.
import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;

/**
 * StageSources takes three arguments in order: the source root, the rule list and the staging
 * directory. With fewer than three, main ends at once with ArrayIndexOutOfBoundsException, before
 * reading anything.
 */
public class StageSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), list = Paths.get(args[1]), out = Paths.get(args[2]);
        List<String[]> rules = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            boolean exclude = line.startsWith("!");
            String glob = exclude ? line.substring(1).strip() : line;
            if (Files.isDirectory(src.resolve(glob))) glob = glob.replaceAll("/+$", "") + "/**";
            rules.add(new String[]{exclude ? "-" : "+", glob});
        }
        FileSystem fs = FileSystems.getDefault();
        List<PathMatcher> matchers = new ArrayList<>();
        for (String[] r : rules) matchers.add(fs.getPathMatcher("glob:" + r[1]));
        // A TreeSet keeps the wanted paths sorted and free of duplicates, so copying runs in path
        // order.
        Set<Path> wanted = new TreeSet<>();
        try (var walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                boolean in = false;
                for (int i = 0; i < rules.size(); i++) if (matchers.get(i).matches(rel)) in = rules.get(i)[0].equals("+");
                if (in) wanted.add(rel);
            }
        }
        Files.createDirectories(out);
        Set<Path> present = new HashSet<>();
        try (var walk = Files.walk(out)) {
            walk.filter(Files::isRegularFile).forEach(p -> present.add(out.relativize(p)));
        }
        // Staged files that are no longer wanted are deleted, so dropping a rule also drops its
        // files from the build. Directories emptied this way stay.
        for (Path rel : present) if (!wanted.contains(rel)) Files.delete(out.resolve(rel));
        int copied = 0;
        for (Path rel : wanted) {
            Path from = src.resolve(rel), to = out.resolve(rel);
            // A file is skipped when the staged copy's modification time and size both match the
            // source. COPY_ATTRIBUTES carries the source time over, so the next run sees the
            // match.
            if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))
                    && Files.size(to) == Files.size(from)) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        System.out.println("StageSources: " + wanted.size() + " files in the build (" + copied + " copied)");
    }
}
