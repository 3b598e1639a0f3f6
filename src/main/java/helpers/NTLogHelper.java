package helpers;

import java.util.logging.Logger;

/**
 * 
 * Logging helper: keeps a logger named after the class it is given
 * 
 */

public class NTLogHelper {
	private Logger logger;

	public NTLogHelper(Class<?> clazz) {
		// The full class name puts this logger under its package in the logging hierarchy.
		logger = Logger.getLogger(clazz.getName());
	}

}
