// Stand-in for the ad SDK's AdSlot: the ad request; keeps the code id, user id and reward, the
// layout options have nothing to act on here.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private String userID;
    private String rewardName;
    private int rewardAmount;

    public String getUserID() {
        return userID;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        /**
         * The code id is dropped in this stub, so the built slot names no ad unit, unlike the
         * SDK's AdSlot, which keeps it for the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
