package br.com.solmerix.way.core.util;

import java.util.List;

/**
 * A source whose elements a WayIterable can add or prepend through list().
 */
public interface WayMap<E> {

  List<E> list();

}
