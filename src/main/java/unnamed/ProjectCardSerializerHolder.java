/*
 * Returns the shared kv2 serializer held in sg6.a.
 */
package unnamed;

public final class ProjectCardSerializerHolder {
    public final kv2 serializer() {
        return sg6.a;
    }
}
