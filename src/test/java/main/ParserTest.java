/*
 * Tests Parser on a ten-line NT file written for each test. The split tests call Parser once per
 * wanted piece and then read the piece files back. The expected lines show where each piece starts
 * and ends.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

	/**
	 * Pieces are numbered from 1 and are expected beside the source file as data_n.nt.
	 */
	private List<String> piece(File dir, int n) throws Exception {
		return Files.readAllLines(new File(dir, "data_" + n + ".nt").toPath());
	}

	@Test
	public void get_line_count_counts_lines() throws Exception {
		File file = write_data(folder.getRoot());
		assertEquals(10, new Parser().get_line_count(file.getPath()));
	}

	@Test
	public void split_by_len_writes_the_asked_piece() throws Exception {
		File dir = folder.getRoot();
		String path = write_data(dir).getPath();
		Parser parser = new Parser();
		parser.split_by_len(path, 3, 2);
		parser.split_by_len(path, 3, 4);
		parser.split_by_len(path, 3, 5);
		// With length 3, piece 2 starts after 3 lines, so it holds s4 to s6.
		assertEquals(List.of("<s4> <p> <o> .", "<s5> <p> <o> .", "<s6> <p> <o> ."), piece(dir, 2));
		assertEquals(List.of("<s10> <p> <o> ."), piece(dir, 4));
		// Piece 5 would start after 12 lines, which is past the 10-line file, so no file is
		// expected.
		assertFalse(new File(dir, "data_5.nt").exists());
	}

	@Test
	public void split_by_count_covers_the_whole_file() throws Exception {
		// A fixed folder is used here because the path given to split_by_count is a literal
		// relative string.
		File dir = new File("target/count");
		dir.mkdirs();
		List<String> all = Files.readAllLines(write_data(dir).toPath());
		List<String> joined = new ArrayList<>();
		for (int n = 1; n <= 3; n++) {
			new Parser().split_by_count("target/count/data.nt", 3, n);
			joined.addAll(piece(dir, n));
		}
		// Ten lines cut into three pieces gives pieces of four lines, so the third holds only s9
		// and s10.
		assertEquals(List.of("<s9> <p> <o> .", "<s10> <p> <o> ."), piece(dir, 3));
		assertEquals(all, joined);
	}

}
