/*
 * Immutable display model that pairs a plugin capability with its label, its description and a
 * flag for explicit approval. equals, hashCode and toString all cover all four fields.
 */
package unnamed;

public final class PluginCapabilityUiModel {
    public final PluginCapability capability;
    public final String label;
    public final String description;
    public final boolean requiresExplicitApproval;

    public PluginCapabilityUiModel(PluginCapability capability, String label, String description, boolean requiresExplicitApproval) {
        this.capability = capability;
        this.label = label;
        this.description = description;
        this.requiresExplicitApproval = requiresExplicitApproval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PluginCapabilityUiModel) {
                PluginCapabilityUiModel model = (PluginCapabilityUiModel) other;
                // Capability is compared by identity and the strings by content, so models that
                // are equal here also get equal hash codes below.
                return this.capability == model.capability && this.label.equals(model.label) && this.description.equals(model.description) && this.requiresExplicitApproval == model.requiresExplicitApproval;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The capability hash times 31 is folded with label and then description through
        // combineHash, using factor 31. The approval flag's hash is added last.
        int result = ComposeErrors.combineHash(ComposeErrors.combineHash(this.capability.hashCode() * 31, 31, this.label), 31, this.description);
        return Boolean.hashCode(this.requiresExplicitApproval) + result;
    }

    @Override
    public final String toString() {
        return "PluginCapabilityUiModel(capability=" + this.capability + ", label=" + this.label + ", description=" + this.description + ", requiresExplicitApproval=" + this.requiresExplicitApproval + ")";
    }
}
