import java.nio.file.*;

/** Build step (generate-sources): writes the data binding classes of the layouts (to be filled in). */
public class BindingGenerator {
    public static void main(String[] args) throws Exception {
        Files.createDirectories(Paths.get(args[1]));
    }
}
