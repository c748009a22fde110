/*
 * Two-stage builder: naming is set first, then the method list as a List or as varargs, and only
 * then can build be called.
 */
package br.com.solmerix.ui.html;

import java.util.List;

interface ProtoTypeBuilder {

  interface ProtoTypeBuilderNaming {

    ProtoTypeBuilderProtoMethodList protoMethodList(List<ProtoMethod> protoMethodList);

    ProtoTypeBuilderProtoMethodList protoMethodList(ProtoMethod... elements);

  }

  interface ProtoTypeBuilderProtoMethodList {

    ProtoType build();

  }

  ProtoTypeBuilderNaming naming(ProtoNaming naming);

}
