// Stand-in for the diagram framework's model node type.
package ilog.views.sdm.model;

public interface IlvSDMNode
{
  String getTag();
}
