/*
 * Lazily computes one of three descriptor values for the owning GeneratedDescriptor, choosing
 * which by descriptorId. Id 0 yields the child serializers, id 1 the compacted descriptors of the
 * type-parameter serializers, and any other id a JSON build over the owner's elements.
 */
package unnamed;

import java.util.ArrayList;

public final class DescriptorSupplier implements Thunk {
	public final byte descriptorId;

	public final GeneratedDescriptor owner;

	public DescriptorSupplier(GeneratedDescriptor owner, byte descriptorId) {
		this.descriptorId = descriptorId;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte b = this.descriptorId;
		GeneratedDescriptor descriptor = owner;
		switch (b) {
			case 0:
				ParametricSerializer parametricSerializer = descriptor.parametric;
				// A missing parametric serializer and a null child array both fall back to
				// LaunchKt.EMPTY_SERIALIZERS, so case 0 never returns null.
				PayloadSerializer[] childSerializers = null;
				if (parametricSerializer != null) {
					childSerializers = parametricSerializer.childSerializers();
					if (childSerializers == null) {
						childSerializers = LaunchKt.EMPTY_SERIALIZERS;
					}
				} else {
					childSerializers = LaunchKt.EMPTY_SERIALIZERS;
				}
				return childSerializers;
			case 1:
				ArrayList list;
				ParametricSerializer parametricSerializer2 = descriptor.parametric;
				PayloadSerializer[] typeParametersSerializers;
				if (parametricSerializer2 != null
						&& (typeParametersSerializers = parametricSerializer2.typeParametersSerializers()) != null) {
					// The list is sized to the serializer count, and descriptors keep serializer
					// order; with no parametric serializer or no type parameters, null goes to
					// compact.
					list = new ArrayList(typeParametersSerializers.length);
					for (PayloadSerializer serializer : typeParametersSerializers) {
						list.add(serializer.getDescriptor());
					}
				} else {
					list = null;
				}
				return DescriptorArrays.compact(list);
			default:
				// Forces the owner's lazy elements value, which must hold an ElementDescriptor
				// array, or the cast fails.
				return JsonBuilders.build(descriptor, (ElementDescriptor[]) descriptor.elements.getValue());
		}
	}
}
