/*
 * A doubly linked list node that holds a JSON data item. m_Node_new puts the node between the
 * given successor and predecessor by pointing their links back at it, so both arguments must be
 * non-null.
 */
package velvevel.wordgames;

class c_Node2WordAcross{
    c_Node2WordAcross m__succ=null;
    c_Node2WordAcross m__pred=null;
    c_JSONDataItemWordAcross m__data=null;
    public final c_Node2WordAcross m_Node_new(c_Node2WordAcross t_succ,c_Node2WordAcross t_pred,c_JSONDataItemWordAcross t_data){
        this.m__succ=t_succ;
        this.m__pred=t_pred;
        m__succ.m__pred=this;
        m__pred.m__succ=this;
        this.m__data=t_data;
        return this;
    }
    public final c_Node2WordAcross m_Node_new2(){
        return this;
    }
}
