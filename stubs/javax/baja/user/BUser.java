// Stand-in for the framework's user: a component with a password.
package javax.baja.user;

import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BUser extends BComponent {
  /**
   * A BString here; the real password is a BPassword.
   */
  public static final Property password = newProperty(0, BString.make(""), null);
  public static final Type TYPE = Sys.loadType(BUser.class);

  public Type getType() { return TYPE; }
}
