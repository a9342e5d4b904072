// Stand-in for the diagram framework's view interactor (the gesture in progress on a view).
package ilog.views;

public class IlvManagerViewInteractor
{
}
