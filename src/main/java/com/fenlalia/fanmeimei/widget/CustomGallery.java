/*
 * Draws a Gallery as a cover flow: each child is turned about its vertical axis and moved along
 * the depth axis according to how far its centre lies from the centre of the padded content area.
 * Static transformations are switched on, so the framework asks getChildStaticTransformation for
 * every child as it draws. That method turns the horizontal distance into a clamped angle, and
 * applyTransformation builds the matrix with one shared Camera. The content centre is cached in
 * onSizeChanged. getChildDrawingOrder draws the selected child last so it overlaps its neighbours.
 */
package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 
 * @Description 左右对称的摇头Gallery
 */
public class CustomGallery extends Gallery{
	/**
	 * Shared by every child, so each use is bracketed by save and restore to keep one child's
	 * moves from carrying into the next.
	 */
	private Camera camera = new Camera(); 
    private int maxRotationAngle = 60;
    private int maxZoom = -120;
    /**
     * Stays 0 until the first onSizeChanged, so angles measured before layout are taken from the
     * left edge.
     */
    private int coverflowCenter = 0;

    public CustomGallery(Context context, AttributeSet attrs){
        this(context, attrs, 0 );
    }

    public CustomGallery(Context context, AttributeSet attrs, int defStyle){
    	super(context, attrs, defStyle);
        this.setStaticTransformationsEnabled(true);
        this.setChildrenDrawingOrderEnabled(true);
    }
    
    private int getChildCenter(View child){
        return child.getLeft() + (child.getWidth() / 2);
    }
    
    private void applyTransformation(View child, Transformation trans, int offset){
        // Builds the child's matrix from the Camera: a base depth of maxZoom, plus a second depth
        // step that shrinks as the angle grows, then a turn of offset degrees. With maxZoom -120
        // and maxRotationAngle 60, angle 0 gives depth -240 and angle 40 gives -120 + (-120 + 60)
        // = -180. At 60 or more only -120 is applied.
        camera.save();
        final Matrix matrix = trans.getMatrix();
        final int imageHeight = child.getHeight();
        final int imageWidth = child.getWidth();
        final int rotation = Math.abs( offset );

        camera.translate(0.0f, 0.0f, maxZoom);
        if(rotation < maxRotationAngle){
            final float zoomAmount =  maxZoom +  (rotation * 1.5f);
            camera.translate(0.0f, 0.0f, zoomAmount);
        }
        camera.rotateY(offset);
        camera.getMatrix(matrix);
        // The pre and post shifts move the pivot from the top-left corner to the child's centre,
        // so the turn happens about its middle.
        matrix.postTranslate(imageWidth/2, imageHeight/2);
        matrix.preTranslate(-(imageWidth/2), -(imageHeight/2));
        camera.restore();
    }

    private int getCenterOfCoverflow(){
        return (getWidth() - getPaddingLeft() - getPaddingRight())/2 + getPaddingLeft();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i){
        // Draws children before the selected one in order, then the rest in reverse so the
        // selected one comes last. With 5 children and selected index 2, slots 0..4 return 0, 1,
        // 4, 3, 2. A negative index means the selection is off screen, and the plain order is
        // kept.
        final int selectedIndex = getSelectedItemPosition() - getFirstVisiblePosition();
        if ( selectedIndex >= 0 ) {
            if ( i >= selectedIndex ) {
                return childCount - 1 - i + selectedIndex;
            }
        }
        return i;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation trans){
        // The super result is thrown away by trans.clear() below; only the matrix built here is
        // used, and returning true makes it apply.
        super.getChildStaticTransformation(child, trans);
        final int childCenter = getChildCenter(child);
        final int childWidth = child.getWidth();
        int rotationAngle = 0;
        trans.clear();
        trans.setTransformationType(Transformation.TYPE_MATRIX);
        
        if(childCenter == coverflowCenter){
            applyTransformation(child, trans, 0);
        }else{
            // Angle is the distance in child widths times maxRotationAngle, positive for children
            // left of centre. With centre 540, child centre 240, width 300: 300/300*60 = 60, kept.
            // At 450 px away it gives 90, clamped to 60.
            rotationAngle = (int)((float)(coverflowCenter - childCenter) / (float)childWidth * maxRotationAngle);
            if(Math.abs(rotationAngle) > maxRotationAngle){
                rotationAngle = (rotationAngle < 0) ? -maxRotationAngle: maxRotationAngle;
            }
            applyTransformation(child, trans, rotationAngle);
        }
        return true;
    }

    public int getMaxRotationAngle(){
        return maxRotationAngle;
    }

    public int getMaxZoom(){
        return maxZoom;
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        // Centre of the area inside the padding: width 1080 with padding 20 and 40 gives
        // (1080-60)/2+20 = 530.
        coverflowCenter = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    };
    
    /**
     * No redraw is requested here; the new limit shows on the next draw of the children.
     */
    public void setMaxRotationAngle(int maxRotationAngle){
        this.maxRotationAngle = maxRotationAngle;
    }
    
    public void setMaxZoom(int maxZoom){
        this.maxZoom = maxZoom;
    }
}
