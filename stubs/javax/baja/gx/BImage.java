// Stand-in for the framework's image, made from an icon.
package javax.baja.gx;

import javax.baja.sys.BIcon;
import javax.baja.sys.BSimple;

public final class BImage extends BSimple {
  private BImage(BIcon icon) { super(icon); }

  public static BImage make(BIcon icon) { return new BImage(icon); }
}
