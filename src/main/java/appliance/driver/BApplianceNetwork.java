package appliance.driver;

import javax.baja.sys.BAbstractService;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BApplianceNetwork, the service whose children are the devices.
 */
public class BApplianceNetwork
    extends BAbstractService
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BApplianceNetwork.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  /**
   * Registered under its own TYPE, which is the key BApplianceApp.getEquip() looks up.
   */
  public Type[] getServiceTypes() { return new Type[] {TYPE}; }
}
