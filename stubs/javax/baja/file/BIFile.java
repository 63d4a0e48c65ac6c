// Stand-in for the framework's file.
package javax.baja.file;

public interface BIFile {
  String getFileName();
}
