package appliance;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BGroupFolder, a folder of groups and sub-folders.
 */
public class BGroupFolder
    extends BComponent
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BGroupFolder.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// averages
////////////////////////////////////////////////////////////////

  /**
   * Recursive: every group in this folder and its sub-folders averages again.
   */
  public void updateAverages()
  {
    // Groups directly in this folder average first. Children of any other type are passed over.
    BGroup[] groups = (BGroup[])getChildren(BGroup.class);
    for(int i=0; i<groups.length; ++i)
      groups[i].updateAverageTemp();

    // Each sub-folder recurses in turn, so every group in the tree re-resolves every device.
    BGroupFolder[] folders = (BGroupFolder[])getChildren(BGroupFolder.class);
    for(int i=0; i<folders.length; ++i)
      folders[i].updateAverages();
  }
}
