package br.com.solmerix.way.core.util;

public class WayIterables {

  private WayIterables() {}

  /**
   * A lazy view of the iterable with a store of its own: later changes to the source show through.
   */
  public static <T> WayIterable<T> from(Iterable<? extends T> iterable) {
    return new WayIterablePojo<T>(iterable);
  }

  /**
   * A new Size, at 0, for toListAndSize and toListAndStore(key, size).
   */
  public static Size newSize() {
    return new Size();
  }

}
