// Stand-in for Ogury's Presage SDK's RewardItem, written from this project's calls only.
package io.presage.common.network.models;

public class RewardItem {
}
