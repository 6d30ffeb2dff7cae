package io.zaltevia.view.paging.adapter

/**
 * des 包装数据，判定是否在列表中
 */
public interface DifferData {

  /**
   * 判定是否为相同数据
   */
  public fun areContentsTheSame(data: DifferData): Boolean = this == data

  /**
   * 判定是否为同一数据
   */
  public fun areItemsTheSame(data: DifferData): Boolean = this == data

  /**
   * 是否有新的内容
   */
  public fun getChangePayload(data: DifferData): Any? = null

}
