/*
 * Wraps one public list of RankItem entries and has no methods.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜
 */
public class RankList implements Serializable {
    public List<RankItem> rankList;
}
