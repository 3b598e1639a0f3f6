package main;

import helpers.NTLogHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 
 * Split files Type: nt, output: input filename -> input filename_1.nt
 * (input_filename_2.nt)
 * 
 */

public class Parser {
	private static NTLogHelper logger = new NTLogHelper(Parser.class);
	private String filename;
	private long splitlen;
	private long splitcount;

	/**
	 * 
	 * Split the NT file according to the max line count of a splitted NT
	 * 
	 * @param filePath   Input NT file path
	 * @param splitlen   Max line count in a splitted NT
	 * @param splitcount The serial number of the split file to write
	 */
	public void split_by_len(String filePath, long splitlen, long splitcount) {

		long leninfile = 0, leng = 0;
		int count = 1;
		try {
			// Open the input file
			FileInputStream myFile = new FileInputStream(filePath);
			InputStreamReader inputStreamReader = new InputStreamReader(myFile, StandardCharsets.UTF_8);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			boolean flag = true;
			while (flag && count <= splitcount) {
				// If the input runs out while skipping, the loop ends and no output file is
				// created.
				if (flag && count < splitcount) {
					for (long i = 0; flag && i < splitlen; i++) {
						String line = reader.readLine();

						if (line == null)
							flag = false;
					}
				} else {
					// Inserts "_count" before the last '.'. A path without a '.' makes substring
					// throw, and the catch below absorbs that.
					String newfilename = filePath.substring(0, filePath.lastIndexOf('.')) + "_" + count
							+ filePath.substring(filePath.lastIndexOf('.'), filePath.length());

					// Need a new stream
					FileOutputStream outFile = new FileOutputStream(newfilename, false);
					OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outFile, StandardCharsets.UTF_8);
					Writer out = new BufferedWriter(outputStreamWriter);
					while (flag && leng < splitlen) {

						String line = reader.readLine();
						if (line == null) {
							flag = false;
							continue;
						}

						out.write(line);
						// Every output line ends in CRLF, whatever the input used.
						out.append("\r\n");
						leng++;
					}
					leninfile += leng;
					leng = 0;
					out.close();
				}

				count++;
			}
		} catch (Exception e) {
			// Failures are only printed. The caller gets no signal and may be left with a partial
			// file.
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * @param relativePath Input NT file path, which is relative to the working
	 *                     directory
	 * @param splitcount   The number of files you'll get by split the input NT file
	 * @param splitnumber  The serial number of the split file to write
	 */
	public void split_by_count(String relativePath, long splitcount, long splitnumber) {
		long leninfile = 0, leng = 0;
		int count = 1;
		Path fullPath = Paths.get(System.getProperty("user.dir"), relativePath);
		String filePath = fullPath.toString();
		long lineCount = this.get_line_count(filePath);
		// linecount per file
		long splitlen = (lineCount + splitcount - 1) / splitcount;

		try {
			// Open the input file
			FileInputStream myFile = new FileInputStream(filePath);
			InputStreamReader inputStreamReader = new InputStreamReader(myFile, StandardCharsets.UTF_8);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			boolean flag = true;
			while (flag && count <= splitnumber) {
				if (flag && count < splitnumber) {
					for (long i = 0; flag && i < splitlen; i++) {
						String line = reader.readLine();
						if (line == null)
							flag = false;
					}
				} else {
					String newfilename = filePath.substring(0, filePath.lastIndexOf('.')) + "_" + count
							+ filePath.substring(filePath.lastIndexOf('.'), filePath.length());

					// Need a new stream
					FileOutputStream outFile = new FileOutputStream(newfilename, false);
					OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outFile, StandardCharsets.UTF_8);
					Writer out = new BufferedWriter(outputStreamWriter);
					while (flag && leng < splitlen) {
						String line = reader.readLine();
						if (line == null) {
							flag = false;
							continue;
						}

						out.write(line);
						out.append("\r\n");
						leng++;
					}
					leninfile += leng;
					leng = 0;
					out.close();
				}
				count++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public long get_line_count(String filePath) {
		long lines = 0;
		BufferedReader reader;
		try {
			reader = new BufferedReader(new FileReader(filePath));

			while (reader.readLine() != null)
				lines++;

			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns 0, or a partial count, if reading fails.
		return lines;
	}

}
