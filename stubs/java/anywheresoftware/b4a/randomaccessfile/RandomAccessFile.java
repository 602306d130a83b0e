// Replacement for the B4A RandomAccessFile library's
// anywheresoftware.b4a.randomaccessfile.RandomAccessFile, written for this app, which only
// constructs one and keeps it in a field.
package anywheresoftware.b4a.randomaccessfile;

public class RandomAccessFile {
}
