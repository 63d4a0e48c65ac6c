/*
 * A group component that stores the average temperature of its devices and a plain-text schedule.
 * It finds its devices by scanning the equipment network for devices whose group ord resolves back
 * to this component. It computes the average once at start. After that, BApplianceDevice.changed
 * recomputes it through BGroupFolder.updateAverages whenever a device's group or temp changes.
 */
package appliance;

import appliance.driver.BApplianceDevice;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Array;

/**
 * BGroup, which lists the devices assigned to it by their group ord.
 */
public class BGroup
    extends BComponent
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property averageTemp = newProperty(0, 0.0, null);
  public double getAverageTemp() { return getDouble(averageTemp); }
  public void setAverageTemp(double v) { setDouble(averageTemp, v, null); }

  // plain text, such as Mon-Fri 07:00-18:00
  public static final Property schedule = newProperty(0, BString.make(""), null);
  public String getSchedule() { return getString(schedule); }
  public void setSchedule(String v) { setString(schedule, v, null); }

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BGroup.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  /**
   * The average is computed at start so that it reflects the devices' temperatures at boot rather
   * than the 0.0 default.
   */
  public void started()
  {
    updateAverageTemp();
  }

////////////////////////////////////////////////////////////////
// devices
////////////////////////////////////////////////////////////////

  /**
   * The devices of the equipment network whose group ord resolves to this group.
   */
  public BApplianceDevice[] getDevicesInGroup()
  {
    Array array = new Array(BApplianceDevice.class);
    // Only direct children of the equipment network are scanned, so devices nested deeper are not
    // counted.
    BApplianceDevice[] devices = (BApplianceDevice[])BApplianceApp.getEquip().getChildren(BApplianceDevice.class);
    for(int i=0; i<devices.length; ++i)
    {
      BOrd ord = devices[i].getGroup();
      // Devices with no group are skipped before any resolving is tried, and the identity test
      // keeps only ords that lead to this very instance.
      if (!ord.isNull() && ord.get(this) == this)
        array.add(devices[i]);
    }
    // The result is an array typed as BApplianceDevice, because the Array was built with that
    // class; it is empty when no device matches.
    return (BApplianceDevice[])array.trim();
  }

  public void updateAverageTemp()
  {
    BApplianceDevice[] devices = getDevicesInGroup();
    double sum = 0;
    for(int i=0; i<devices.length; ++i)
      sum += devices[i].getTemp();
    // With no devices the average is 0 rather than the NaN of 0/0; for example, temps 68 and 78
    // give (68 + 78) / 2 = 73.
    setAverageTemp(devices.length == 0 ? 0 : sum / devices.length);
  }

  public String scheduleToString()
  {
    // The raw text is returned unchanged, and it is empty while no schedule is set.
    return getSchedule();
  }
}
