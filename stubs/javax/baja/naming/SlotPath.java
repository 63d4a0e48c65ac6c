// Stand-in for the framework's slot path names: $xx escapes a character by its hex code.
package javax.baja.naming;

public final class SlotPath {
  public static String unescape(String name) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < name.length(); ++i) {
      if (name.charAt(i) != '$') s.append(name.charAt(i));
      else {
        s.append((char) Integer.parseInt(name.substring(i + 1, i + 3), 16));
        i += 2;
      }
    }
    return s.toString();
  }
}
