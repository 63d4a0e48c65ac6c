// Stand-in for the framework's folder.
package javax.baja.file;

public interface BIDirectory {
  BIFile[] listFiles();
}
