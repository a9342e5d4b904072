// Stand-in for the diagram framework's model link type.
package ilog.views.sdm.model;

public interface IlvSDMLink extends IlvSDMNode
{
  IlvSDMNode getFrom();

  IlvSDMNode getTo();
}
