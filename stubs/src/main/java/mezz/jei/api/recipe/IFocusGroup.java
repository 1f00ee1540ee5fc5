// Stand-in for the JEI 15 API.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
