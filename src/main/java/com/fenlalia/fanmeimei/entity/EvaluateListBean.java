/*
 * Holder pairing a list of flags with a list of food rows; both are public and null until
 * assigned.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.List;

public class EvaluateListBean {

	public List<FlagsListBean> Flags;
	public List<MyCommentFoodListBean> FoodList;
}
