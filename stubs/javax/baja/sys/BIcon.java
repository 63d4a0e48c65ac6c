// Stand-in for the framework's icon: the ord of a standard icon image.
package javax.baja.sys;

public final class BIcon extends BSimple {
  private BIcon(String ord) { super(ord); }

  public static BIcon std(String name) { return new BIcon("module://icons/x16/" + name); }
}
