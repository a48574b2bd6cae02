/*
 * Stores string keys mapped to JSON data items in a balanced binary search tree whose order comes
 * from the subclass's p_Compare. p_Set and p_Add descend from m_root to an empty slot, link a new
 * node coloured -1, and call p_InsertFixup. p_Remove finds the node and p_RemoveNode splices it
 * out, calling p_DeleteFixup when the spliced node was coloured 1. Both fixups recolour and rotate
 * through p_RotateLeft and p_RotateRight, which repoint m_root whenever the rotated node had no
 * parent. Lookups, counting and enumeration only read the tree.
 */
package velvevel.wordgames;

abstract class c_MapWordAcross extends Object{
	c_NodeWordAcross m_root=null;
	public final c_MapWordAcross m_Map_new(){
		return this;
	}
	
	/**
	 * Lifts the right child into t_node's place and makes t_node its left child; the child's
	 * former left subtree becomes t_node's right subtree, so in-order key order is unchanged.
	 * t_node must have a right child, or the first dereference throws.
	 */
	public final int p_RotateLeft(c_NodeWordAcross t_node){
		c_NodeWordAcross t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	
	/**
	 * Mirror of p_RotateLeft: the left child takes t_node's place, and the child's right subtree
	 * moves under t_node as its left subtree.
	 */
	public final int p_RotateRight(c_NodeWordAcross t_node){
		c_NodeWordAcross t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	
	/**
	 * Restores the colour rules after a -1 node is linked under a -1 parent, with -1 acting as red
	 * and 1 as black. A -1 uncle means recolouring and moving up two levels; otherwise one or two
	 * rotations end the loop. Example with alphabetical compare: after inserting a, b and c, node
	 * c sits right of b, which sits right of a, and the uncle is null. So b becomes 1, a becomes
	 * -1, and RotateLeft(a) makes b the root with children a and c.
	 */
	public final int p_InsertFixup(c_NodeWordAcross t_node){
		// The loop also stops when there is no grandparent, since a parent that is the root has no
		// uncle to check.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_NodeWordAcross t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner-side child is first rotated to the outer side, so a single rotation
					// at the grandparent then finishes the fix.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_NodeWordAcross t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Recolouring can leave the root as -1, so it is forced back to 1 here.
		m_root.m_color=1;
		return 0;
	}
	
	/**
	 * Inserts the key, or overwrites the value when the key already exists. Returns true only when
	 * a new node was created, and false when a value was replaced.
	 */
	public final boolean p_Set(String t_key, c_JSONDataItemWordAcross t_value){
		c_NodeWordAcross t_parent=null;
		int t_cmp=0;
		c_NodeWordAcross t_node=m_root;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// t_cmp still holds the result of the last comparison, which tells on which side of
		// t_parent the new node goes.
		t_node=new c_NodeWordAcross().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	
	/**
	 * Standard binary search descent; returns null once it runs past a leaf without finding an
	 * equal key.
	 */
	public final c_NodeWordAcross p_FindNode(String t_key){
		c_NodeWordAcross t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		return t_node;
	}
	
	/**
	 * A missing key and a key stored with a null value both give null; use p_Contains to tell them
	 * apart.
	 */
	public final c_JSONDataItemWordAcross p_Get(String t_key){
		c_NodeWordAcross t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	
	public final c_NodeWordAcross p_FirstNode(){
		if((m_root)==null){
			return null;
		}
		c_NodeWordAcross t_node=m_root;
		while((t_node.m_left)!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	
	/**
	 * Enumeration starts at the leftmost node, which holds the smallest key under p_Compare.
	 */
	public final c_NodeEnumeratorWordAcross p_ObjectEnumerator(){
		return new c_NodeEnumeratorWordAcross().m_NodeEnumerator_new(p_FirstNode());
	}
	
	/**
	 * t_node may be null, which stands for an empty child slot, so t_parent is passed separately
	 * to find the sibling. The loop runs while the extra colour-1 weight sits on a non-root node
	 * that is null or coloured 1. It ends when a sibling with a -1 child allows a final rotation,
	 * after which t_node is set to m_root to exit.
	 */
	public final int p_DeleteFixup(c_NodeWordAcross t_node,c_NodeWordAcross t_parent){
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			c_NodeWordAcross t_sib=null;
			if(t_node==t_parent.m_left){
				t_sib=t_parent.m_right;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// Checks whether either child of the sibling is coloured -1; null children count
				// as colour 1.
				if(((t_sib.m_left)!=null) && t_sib.m_left.m_color!=1 || ((t_sib.m_right)!=null) && t_sib.m_right.m_color!=1){
					if(((t_sib.m_right)==null) || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}else{
					// Both of the sibling's children count as colour 1, so the sibling turns -1
					// and the deficit moves up to the parent.
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}
			}else{
				t_sib=t_parent.m_left;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib=t_parent.m_left;
				}
				if(t_sib.m_right!=null && t_sib.m_right.m_color!=1 || t_sib.m_left!=null && t_sib.m_left.m_color!=1){
					if(((t_sib.m_left)==null) || t_sib.m_left.m_color==1){
						t_sib.m_right.m_color=1;
						t_sib.m_color=-1;
						p_RotateLeft(t_sib);
						t_sib=t_parent.m_left;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
				}else{
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}
			}
		}
		if((t_node)!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	
	/**
	 * A node with two children is not unlinked itself: it takes the key and value of its in-order
	 * predecessor, the rightmost node of its left subtree. That predecessor, which has no right
	 * child, is then spliced out. For example, deleting 5 with left subtree 2, 3, 4 copies 4 into
	 * 5's node and removes the old 4 node.
	 */
	public final int p_RemoveNode(c_NodeWordAcross t_delNode){
		c_NodeWordAcross t_splice=null;
		c_NodeWordAcross t_child=null;
		if(t_delNode.m_left==null){
			t_splice=t_delNode;
			t_child=t_delNode.m_right;
		}else{
			if(t_delNode.m_right==null){
				t_splice=t_delNode;
				t_child=t_delNode.m_left;
			}else{
				t_splice=t_delNode.m_left;
				while((t_splice.m_right)!=null){
					t_splice=t_splice.m_right;
				}
				t_child=t_splice.m_left;
				t_delNode.m_key=t_splice.m_key;
				t_delNode.m_value=t_splice.m_value;
			}
		}
		c_NodeWordAcross t_parent=t_splice.m_parent;
		if((t_child)!=null){
			t_child.m_parent=t_parent;
		}
		// Splicing out the root leaves the child as the new root, and no fixup runs.
		if((t_parent)==null){
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Removing a colour -1 node cannot change black counts, so only a colour-1 splice needs a
		// fixup.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	
	/**
	 * Returns 1 when a node was removed and 0 when the key was absent.
	 */
	public final int p_Remove(String t_key){
		c_NodeWordAcross t_node=p_FindNode(t_key);
		if((t_node)==null){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	
	public final c_MapKeys3WordAcross p_Keys(){
		return new c_MapKeys3WordAcross().m_MapKeys_new(this);
	}
	
	/**
	 * Same descent as p_Set, but an existing key keeps its old value and the call returns false.
	 */
	public final boolean p_Add(String t_key, c_JSONDataItemWordAcross t_value){
		int t_cmp=0;
		c_NodeWordAcross t_parent=null;
		c_NodeWordAcross t_node=m_root;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return false;
				}
			}
		}
		t_node=new c_NodeWordAcross().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	
	/**
	 * Subclasses define the key order: positive means lhs sorts after rhs, negative before, and
	 * zero means equal keys.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	
	/**
	 * Drops the whole tree by releasing the root; nodes are not visited.
	 */
	public final int p_Clear(){
		m_root=null;
		return 0;
	}
	
	
}
