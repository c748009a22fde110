/*
 * Models the proto API derived from an interface. of computes one shared ProtoNaming and turns
 * each abstract no-argument method into a ProtoMethod. generate emits one artifact per such
 * method.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.ModifierInfo;
import br.com.solmerix.way.code.TypeInfo;
import br.com.solmerix.way.testable.Testable;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

abstract class ProtoType implements Testable {

  ProtoType() {}

  abstract ProtoNaming naming();

  abstract List<ProtoMethod> protoMethodList();

  public static ProtoTypeBuilder builder() {
    return new ProtoTypeBuilderPojo();
  }

  public static ProtoType of(TypeInfo typeInfo) {
    ProtoNaming naming = ProtoNaming.of(typeInfo);

    // Methods with parameters or with bodies are skipped: for abstract id() and name(String), only
    // id() yields a ProtoMethod. If no method qualifies, the list is empty and no artifacts are
    // produced.
    List<ProtoMethod> protoMethodList = typeInfo
        .methodInfoStream()
        .filter(m -> m.hasModifierInfo(ModifierInfo.ABSTRACT))
        .filter(m -> m.hasParameterInfoListSize(0))
        .map(m -> ProtoMethod.of(naming, m))
        .collect(Collectors.toList());

    return builder()
        .naming(naming)
        .protoMethodList(protoMethodList)
        .build();
  }

  public Stream<Artifact> generate() {
    return protoMethodList()
        .stream()
        .map(ProtoMethod::generate)
        .map(Artifact::of);
  }

}
