/*
 * Drives ReadFromFile.main end to end: run feeds the input and output paths through a redirected
 * standard input and captures standard output, while a temporary folder holds the files. Because
 * System.in, System.out and the default locale are global, restore puts them back after every
 * test. The tests cover sorting by average, a missing input file and an output path that cannot be
 * created.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadFromFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Saved when the instance is built, before a test swaps them; JUnit 4 builds a fresh instance
     * per test.
     */
    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        System.setIn(stdin);
        System.setOut(stdout);
        Locale.setDefault(locale);
    }

    // runs main with the two file names on standard input and returns what it printed
    private String run(String input, String output) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Input path on the first line, output path on the second, each ended by a newline.
        System.setIn(new ByteArrayInputStream((input + "\n" + output + "\n").getBytes()));
        System.setOut(new PrintStream(printed));
        ReadFromFile.main(new String[0]);
        return printed.toString();
    }

    @Test
    public void writesStudentsSortedByAverage() throws Exception {
        // a locale with a decimal comma must still read the dotted averages
        Locale.setDefault(Locale.GERMANY);
        File in = folder.newFile("in.txt");
        File out = new File(folder.getRoot(), "out.txt");
        // Bob's 94.4 beats Ann's 80.5, so he is expected first; rows split by a space and tab or
        // by spaces come back as code, one tab, grade.
        Files.writeString(in.toPath(),
                "NAME:    Ann Lee\nAVG:     80.5\nCOURSES: 1\nBS1000 \t80\n----------------\n"
                + "NAME:    Bob\nAVG:     94.4\nCOURSES: 2\nDM2945\t100\nSC4584   88\n----------------\n");
        run(in.getPath(), out.getPath());
        assertEquals("NAME:    Bob\nAVG:     94.4\nCOURSES: 2\nDM2945\t100\nSC4584\t88\n----------------\n"
                + "NAME:    Ann Lee\nAVG:     80.5\nCOURSES: 1\nBS1000\t80\n----------------\n",
                Files.readString(out.toPath()));
    }

    @Test
    public void missingInputStillWritesEmptyOutput() throws Exception {
        // Never created, so reading fails, yet the output file must still exist and be empty.
        String in = new File(folder.getRoot(), "none.txt").getPath();
        File out = new File(folder.getRoot(), "out.txt");
        assertTrue(run(in, out.getPath()).contains("Invalid filename: " + in));
        assertEquals("", Files.readString(out.toPath()));
    }

    @Test
    public void outputThatCannotBeCreatedIsReported() throws Exception {
        File in = folder.newFile("in.txt");
        // The directories no/dir do not exist, so this file cannot be created.
        String out = new File(folder.getRoot(), "no/dir/out.txt").getPath();
        assertTrue(run(in.getPath(), out).contains("Cannot create file fow writing: " + out));
    }
}
