/*
 * Builds a MustacheObject with chained calls: plain values are stored as given, serializable
 * objects and iterables of them are converted first, and addValue merges another object's entries
 * in. Entries sit in a LinkedHashMap, so keys keep their first-insertion order and a later put
 * under the same key replaces the earlier value. toMustache returns this same live map, so entries
 * added afterwards still appear in it.
 */
package br.com.solmerix.way.core.tmpl.mustache;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Set;

public class ToMustacheHelper {
  
  private final MustacheObject map = new MustacheObjectPojo();
  
  ToMustacheHelper() {}
  
  /**
   * Stores value as is, null included; when the static type of value is IsMustacheSerializable,
   * the overload below is chosen instead.
   */
  public ToMustacheHelper add(String key, Object value) {
    map.put(key, value);
    return this;
  }
  
  public ToMustacheHelper add(String key, IsMustacheSerializable serializable) {
    if (serializable != null) {
      map.put(key, serializable.toMustache());
    }
    return this;
  }
  
  /**
   * Elements are converted in order into an ImmutableList, which rejects nulls, so a null element
   * or a null toMustache result throws NullPointerException.
   */
  public ToMustacheHelper add(String key, Iterable<? extends IsMustacheSerializable> elements) {
    ImmutableList<MustacheObject> objects 
      = FluentIterable.from(elements)
          .transform(IsMustacheSerializableToMustache.INSTANCE)
          .toList();
    map.put(key, objects);
    return this;
  }
  
  public ToMustacheHelper addValue(IsMustacheSerializable serializable) {
    if (serializable != null) {
      MustacheObject object = serializable.toMustache();
      addValue(object);
    }
    return this;
  }
  
  public ToMustacheHelper addValue(MustacheObject object) {
    if (object != null) {
      Set<String> keySet = object.keySet();
      for (String key : keySet) {
        Object value = object.get(key);
        map.put(key, value);
      }
    }
    return this;
  }
  
  public MustacheObject toMustache() {
    return map;
  }
  
  private static class MustacheObjectPojo extends LinkedHashMap<String, Object> implements MustacheObject {
    private static final long serialVersionUID = 1L;
  }
  
}
