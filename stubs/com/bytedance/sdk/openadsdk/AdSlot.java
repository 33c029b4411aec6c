// Stand-in for the Pangle (ByteDance CSJ) ad SDK, not served here: an ad request's code id (the
// size the ad may take is not used by the placeholder).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public final String codeId;

    AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
