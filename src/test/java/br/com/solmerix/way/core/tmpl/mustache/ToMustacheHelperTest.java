/*
 * Checks that the helper nests a serializable's own map, converts a list of serializables element
 * by element, and leaves out a key whose value is null.
 */
package br.com.solmerix.way.core.tmpl.mustache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ToMustacheHelperTest {

  @Test
  void serializablesBecomeNestedObjectsAndNullLeavesTheKeyAbsent() {
    // A lambda fits because IsMustacheSerializable has one abstract method; this one yields {name:
    // x}.
    IsMustacheSerializable item = () -> Mustaches.toMustacheHelper().add("name", "x").toMustache();

    MustacheObject object = Mustaches.toMustacheHelper()
        .add("item", item)
        .add("items", List.of(item, item))
        .add("none", (IsMustacheSerializable) null)
        .toMustache();

    assertEquals(Map.of("name", "x"), object.get("item"));
    assertEquals(List.of(Map.of("name", "x"), Map.of("name", "x")), object.get("items"));
    assertFalse(object.containsKey("none"));
  }

}
