/*
 * A device on the equipment network with status, group, occupancy, enable, temperature and
 * setpoint properties. Its changed callback keeps the derived properties in step: the group ord
 * drives the groupDisplay text, and enabled drives status. A change of group or temp makes every
 * group under the app's group folder recompute its average.
 */
package appliance.driver;

import appliance.BApplianceApp;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BApplianceDevice
 */
public class BApplianceDevice
    extends BComponent
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  // units facet value of flows, in cubic feet per minute
  public static final BString cfm = BString.make("cfm");

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property status = newProperty(0, BString.make("ok"), null);
  public String getStatus() { return getString(status); }
  public void setStatus(String v) { setString(status, v, null); }

  /**
   * This value is derived from group in changed(). A value set directly lasts only until group
   * changes again.
   */
  public static final Property groupDisplay = newProperty(0, BString.make(""), null);
  public String getGroupDisplay() { return getString(groupDisplay); }
  public void setGroupDisplay(String v) { setString(groupDisplay, v, null); }

  public static final Property occupied = newProperty(0, false, null);
  public boolean getOccupied() { return getBoolean(occupied); }
  public void setOccupied(boolean v) { setBoolean(occupied, v, null); }

  /**
   * BOrd.NULL means no group. BGroup counts this device only when this ord resolves to that group.
   */
  public static final Property group = newProperty(0, BOrd.NULL, null);
  public BOrd getGroup() { return (BOrd)get(group); }
  public void setGroup(BOrd v) { set(group, v, null); }

  public static final Property enabled = newProperty(0, true, null);
  public boolean getEnabled() { return getBoolean(enabled); }
  public void setEnabled(boolean v) { setBoolean(enabled, v, null); }

  /**
   * Setting temp on a running device triggers a recompute of all group averages.
   */
  public static final Property temp = newProperty(0, 0.0, null);
  public double getTemp() { return getDouble(temp); }
  public void setTemp(double v) { setDouble(temp, v, null); }

  public static final Property setpoint = newProperty(0, 0.0, null);
  public double getSetpoint() { return getDouble(setpoint); }
  public void setSetpoint(double v) { setDouble(setpoint, v, null); }

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BApplianceDevice.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  /**
   * Each derived value is written through its setter, which calls changed again for groupDisplay
   * or status. Neither of those matches the tests here, so the callback does not loop.
   */
  public void changed(Property p, Context cx)
  {
    // The ord is resolved against this device, and its target must be a component; for example,
    // the escaped slot Lab$20$26$20Shop is displayed as Lab & Shop.
    if (p == group)
      setGroupDisplay(getGroup().isNull() ? "" : ((BComponent)getGroup().get(this)).getDisplayName(cx));
    // Status becomes "ok" when the device is enabled and "disabled" when it is not.
    if (p == enabled)
      setStatus(getEnabled() ? "ok" : "disabled");
    // The groups it left and joined both average again.
    if (p == group || p == temp)
      BApplianceApp.get().getGroups().updateAverages();
  }
}
