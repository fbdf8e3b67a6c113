/*
 * Stand-in for the phone's external-storage documents provider (authority
 * com.android.externalstorage.documents), a part of the Android host that Robolectric lacks.
 * Document ids "primary:<path>" name files under the external storage folder. It does only what
 * DocumentFile and DocumentsContract call in this app.
 */
package com.android.externalstorage;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends DocumentsProvider {

	private static final String PRIMARY = "primary:";
	private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
			Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor queryRoots(String[] projection) {
		// Answers no roots, where the real provider lists the primary volume among its roots.
		return new MatrixCursor(new String[] {Root.COLUMN_ROOT_ID});
	}

	@Override
	public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
		MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
		addRow(cursor, existing(documentId));
		return cursor;
	}

	@Override
	public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
			throws FileNotFoundException {
		MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
		for (File child : existing(parentDocumentId).listFiles()) {
			addRow(cursor, child);
		}
		return cursor;
	}

	@Override
	public String createDocument(String parentDocumentId, String mimeType, String displayName)
			throws FileNotFoundException {
		// An existing name is reused here, since a failed mkdir or createNewFile still leaves the
		// file present; the real provider picks a unique new name instead.
		File file = new File(existing(parentDocumentId), displayName);
		try {
			if (Document.MIME_TYPE_DIR.equals(mimeType)) {
				file.mkdir();
			} else {
				file.createNewFile();
			}
		} catch (IOException e) {
			throw new FileNotFoundException(e.getMessage());
		}
		if (!file.exists()) {
			throw new FileNotFoundException("Cannot create " + file);
		}
		return documentId(file);
	}

	@Override
	public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
			throws FileNotFoundException {
		return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public void deleteDocument(String documentId) throws FileNotFoundException {
		if (!existing(documentId).delete()) {
			throw new FileNotFoundException("Cannot delete " + documentId);
		}
	}

	@Override
	public boolean isChildDocument(String parentDocumentId, String documentId) {
		try {
			return (file(documentId).getCanonicalPath() + File.separator)
					.startsWith(file(parentDocumentId).getCanonicalPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private static File file(String documentId) {
		return new File(Environment.getExternalStorageDirectory(), documentId.substring(PRIMARY.length()));
	}

	private static File existing(String documentId) throws FileNotFoundException {
		File file = file(documentId);
		if (!documentId.startsWith(PRIMARY) || !file.exists()) {
			throw new FileNotFoundException("No document " + documentId);
		}
		return file;
	}

	private static String documentId(File file) {
		return PRIMARY + file.getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1);
	}

	private static void addRow(MatrixCursor cursor, File file) {
		boolean directory = file.isDirectory();
		// Every file is application/octet-stream here, while the real provider takes the MIME type
		// from the file extension; only the delete, create and write flags are set.
		cursor.newRow()
				.add(Document.COLUMN_DOCUMENT_ID, documentId(file))
				.add(Document.COLUMN_DISPLAY_NAME, file.getName())
				.add(Document.COLUMN_MIME_TYPE, directory ? Document.MIME_TYPE_DIR : "application/octet-stream")
				.add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE
						| (directory ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE));
	}
}
