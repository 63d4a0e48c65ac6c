/*
 * A workbench field editor for a role string that unwraps the BString value into the role field on
 * load and wraps it back on save.
 */
package appliance.ui;

import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.BWbEditor;

/**
 * BUserRoleFE, the field editor of a user's role.
 */
public class BUserRoleFE
  extends BWbEditor
{
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BUserRoleFE.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  protected void doLoadValue(BObject value, Context cx)
  {
    // The value must be a BString, or the cast throws ClassCastException.
    role = ((BString)value).getString();
  }

  protected BObject doSaveValue(BObject value, Context cx)
  {
    // The passed value is ignored; the result is whatever role holds after the last load or direct
    // assignment.
    return BString.make(role);
  }

  /**
   * This field is package-private, so classes in appliance.ui can read or set it directly.
   */
  String role;
}
