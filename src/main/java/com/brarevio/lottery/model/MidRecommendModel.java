package com.brarevio.lottery.model;

/**
 * A mid-page recommendation card with text, image, link and its slot position.
 */
public class MidRecommendModel {
	public String title;
	public String subtitle;
	public String pic;
	public String url;
	public String position;//占第一还是第二位
}
