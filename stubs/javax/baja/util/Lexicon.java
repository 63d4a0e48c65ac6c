// Stand-in for the framework's lexicon: the texts of a module, which no caller reads here.
package javax.baja.util;

public final class Lexicon {
  /**
   * Ignores the module; the real one loads its texts.
   */
  public static Lexicon make(String module) { return new Lexicon(); }
}
