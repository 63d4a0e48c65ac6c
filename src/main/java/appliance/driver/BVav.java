/*
 * Declares a VAV appliance device with three airflow properties: flowMin, flowMax and flowAux.
 * Each is a double carrying a units facet of cfm, with defaults of 200, 800 and 300, read and
 * written through typed getters and setters. All other device behaviour comes from
 * BApplianceDevice.
 */
package appliance.driver;

import javax.baja.sys.BFacets;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BVav
 */
public class BVav
    extends BApplianceDevice
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "flowMin"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>flowMin</code> property.
   */
  public static final Property flowMin = newProperty(0, 200.0, BFacets.make("units", cfm));

  /**
   * Minimum airflow, 200 cfm by default; the setter does not check it against flowMax, so nothing
   * here stops a minimum above the maximum.
   */
  public double getFlowMin() { return getDouble(flowMin); }
  public void setFlowMin(double v) { setDouble(flowMin, v, null); }

////////////////////////////////////////////////////////////////
// Property "flowMax"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>flowMax</code> property.
   */
  public static final Property flowMax = newProperty(0, 800.0, BFacets.make("units", cfm));

  /**
   * Maximum airflow, 800 cfm by default.
   */
  public double getFlowMax() { return getDouble(flowMax); }
  public void setFlowMax(double v) { setDouble(flowMax, v, null); }

////////////////////////////////////////////////////////////////
// Property "flowAux"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>flowAux</code> property.
   */
  public static final Property flowAux = newProperty(0, 300.0, BFacets.make("units", cfm));

  /**
   * Auxiliary airflow, 300 cfm by default; no check keeps it between flowMin and flowMax.
   */
  public double getFlowAux() { return getDouble(flowAux); }
  public void setFlowAux(double v) { setDouble(flowAux, v, null); }

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BVav.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

}
