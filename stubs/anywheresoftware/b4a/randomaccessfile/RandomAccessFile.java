// Replacement for the B4A RandomAccessFile library (written for this project): ints at byte
// offsets in a real file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public int ReadInt(long position) throws IOException {
		file.seek(position);
		return file.readInt();
	}

	public void WriteInt(int value, long position) throws IOException {
		file.seek(position);
		file.writeInt(value);
	}

	public void Close() throws IOException {
		file.close();
	}
}
