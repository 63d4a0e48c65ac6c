// Stand-in for the framework's station file space: a file or folder in the station folder.
package javax.baja.file;

import java.io.File;
import java.util.Arrays;
import javax.baja.sys.BObject;

public final class BFile extends BObject implements BIDirectory, BIFile {
  public final File file;

  public BFile(File file) { this.file = file; }

  public String getFileName() { return file.getName(); }

  public BIFile[] listFiles() { return Arrays.stream(file.listFiles()).sorted().map(BFile::new).toArray(BIFile[]::new); }

  public String toString() { return file.getPath(); }
}
