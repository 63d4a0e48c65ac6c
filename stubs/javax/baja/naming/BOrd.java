// Stand-in for the framework's ord: scheme:body parts joined by |, resolved against a base object.
package javax.baja.naming;

import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.baja.file.BFile;
import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;

public final class BOrd extends BSimple {
  public static final BOrd NULL = make("null");

  private BOrd(String ord) { super(ord); }

  public static BOrd make(String ord) { return new BOrd(ord); }

  public boolean isNull() { return equals(NULL); }

  public BOrd relativizeToSession() {
    int i = toString().indexOf("station:");
    return i > 0 ? make(toString().substring(i)) : this;
  }

  public BObject get(BObject base) {
    BObject root = base;
    BObject target = base;
    while (root instanceof BComplex && ((BComplex) root).getParent() != null) root = ((BComplex) root).getParent();
    for (String part : toString().split("\\|")) {
      String body = part.substring(part.indexOf(':') + 1);
      if (part.startsWith("file:")) target = new BFile(new File(Sys.getStationHome(), body.substring(1)));
      else if (part.startsWith("bog:")) root = decode(((BFile) target).file);
      else if (part.startsWith("slot:")) {
        target = root;
        for (String name : body.split("/"))
          if (!name.isEmpty()) target = ((BComplex) target).get(name);
      } else if (!part.startsWith("station:")) throw new IllegalArgumentException("Unsupported ord: " + this);
    }
    if (target == null) throw new IllegalArgumentException("Unresolved ord: " + this);
    return target;
  }

  /**
   * This stub reads the file with java.beans XMLDecoder, whereas Niagara bog files use the
   * framework's own XML format.
   */
  private static BObject decode(File file) {
    try (XMLDecoder in = new XMLDecoder(new FileInputStream(file), null, e -> { throw new IllegalStateException(e); })) {
      return (BObject) in.readObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
