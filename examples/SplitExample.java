import main.Parser;

/**
 * 
 * Prints the line count of an NT file and writes one piece of it
 * 
 */

public class SplitExample {
	public static void main(String[] args) {
		Parser parser = new Parser();
		System.out.println(parser.get_line_count(args[0]));
		// Arguments are the file path, lines per piece and the 1-based piece number.
		parser.split_by_len(args[0], Long.parseLong(args[1]), Long.parseLong(args[2]));
	}
}
