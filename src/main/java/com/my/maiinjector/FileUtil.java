/*
 * Static helpers that give the absolute path of the external storage root and delete a file by its
 * path.
 */
package com.my.maiinjector;

import android.os.Environment;

import java.io.File;

public class FileUtil {
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public static void deleteFile(String _path) {
		new File(_path).delete();
	}
}
