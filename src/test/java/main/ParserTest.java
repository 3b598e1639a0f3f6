package main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes a 10 line NT file: <s1> <p> <o> . to <s10> <p> <o> .
	 */
	private File write_data(File dir) throws Exception {
		List<String> lines = new ArrayList<>();
		for (int i = 1; i <= 10; i++)
			lines.add("<s" + i + "> <p> <o> .");
		File file = new File(dir, "data.nt");
		Files.write(file.toPath(), lines);
		return file;
	}

	@Test
	public void get_line_count_counts_lines() throws Exception {
		File file = write_data(folder.getRoot());
		assertEquals(10, new Parser().get_line_count(file.getPath()));
	}

}
