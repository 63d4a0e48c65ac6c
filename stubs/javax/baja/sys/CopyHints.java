// Stand-in for the framework's copy options.
package javax.baja.sys;

public class CopyHints {
  public boolean swizzleHandles;
}
