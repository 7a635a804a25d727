/*
 * Edits a ConfigData message through its builder base: each setter first calls ensureMutable and
 * then writes into the current instance.
 */
package unnamed;

public final class ConfigBuilder extends BaseEntry implements Copyable {
    public ConfigBuilder(Owner owner) {
        super(owner);
    }

    @Override
    public final Object clone() {
        // clone returns whatever copy() produces.
        return copy();
    }

    @Override
    public final Owner getOwner() {
        // Returns the default instance, not the instance being edited.
        Owner owner = this.defaultInstance;
        return owner;
    }

    public final void setHeader(Header header) {
        this.ensureMutable();
        ((ConfigData) this.instance).setHeader(header);
    }

    public final void setOption(Options option) {
        this.ensureMutable();
        ((ConfigData) this.instance).setOption(option);
    }
}
