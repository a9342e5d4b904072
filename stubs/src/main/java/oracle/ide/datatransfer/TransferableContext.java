// Stand-in for the host IDE's drag and drop data: a context whose selection is the dragged nodes.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ide.Context;

public class TransferableContext implements Transferable
{
  public static final DataFlavor contextFlavor = new DataFlavor(TransferableContext.class, "IDE context");

  public TransferableContext(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { contextFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return contextFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return this;
  }

  private final Context mContext;
}
